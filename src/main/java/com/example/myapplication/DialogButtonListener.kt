/*
 * Handles the two buttons of the permission dialog from
 * LocationPickerActivity.showPermissionDialog: index 0 closes the dialog if it is showing, and
 * index 1 does the same and then calls askPermissions with requestLocation as the first callback
 * and an empty second one.
 */
package com.example.myapplication

import android.view.View
import app.place.util.LocationPermissions
import app.resources.dimen.utils.askPermissions

class DialogButtonListener

/**
 * _this must be a LocationPickerActivity whose dialog is non-null, because both branches cast it
 * and use dialog with !!.
 */
constructor(
    private val index: Int,
    private val _this: Any?
) : View.OnClickListener {


    override fun onClick(view: View?) {
        when (index) {
            0 -> {
                (_this as LocationPickerActivity).run {
                    if (this.dialog!!.isShowing)
                        this.dialog!!.cancel()
                }
            }
            1 -> {
                (_this as LocationPickerActivity).run {
                    if (this.dialog!!.isShowing)
                        this.dialog!!.cancel()
                    askPermissions(this, { requestLocation() }, {}, *LocationPermissions.PERMISSIONS)
                }
            }
            else-> throw NullPointerException()
        }

    }

}
