// Plain stand-in for the outside script engine's execution settings (not the real one).
package com.pridavo.autojs.execution;

public class ExecutionConfig {

    private final String workingDirectory;

    /** workingDirectory may be null (then the script runs without one). */
    public ExecutionConfig(String workingDirectory) {
        this.workingDirectory = workingDirectory;
    }

    public String getWorkingDirectory() {
        return workingDirectory;
    }
}
