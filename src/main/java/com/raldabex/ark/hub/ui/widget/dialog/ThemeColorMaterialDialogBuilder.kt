package com.raldabex.ark.hub.ui.widget.dialog

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import androidx.annotation.StringRes

/**
 * A small dialog builder: a title, a positive button with its callback and an optional negative
 * button that only closes the dialog. Either button closes the dialog after its click.
 */
class ThemeColorMaterialDialogBuilder(context: Context) {

    private val builder = AlertDialog.Builder(context)
    private var positiveCallback: ((dialog: DialogInterface?, which: Int) -> Unit)? = null

    fun title(title: String) = apply { builder.setTitle(title) }

    fun positiveText(@StringRes text: Int) = apply {
        builder.setPositiveButton(text) { dialog, which -> positiveCallback?.invoke(dialog, which) }
    }

    fun negativeText(@StringRes text: Int) = apply { builder.setNegativeButton(text, null) }

    fun onPositive(callback: (dialog: DialogInterface?, which: Int) -> Unit) = apply { positiveCallback = callback }

    fun build(): AlertDialog = builder.create()
}
