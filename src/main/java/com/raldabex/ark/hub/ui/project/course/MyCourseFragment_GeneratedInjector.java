/*
 * Declares the one injection method that fills a MyCourseFragment's injected members.
 */
package com.raldabex.ark.hub.ui.project.course;

public interface MyCourseFragment_GeneratedInjector {
  void injectMyCourseFragment(MyCourseFragment myCourseFragment);
}
