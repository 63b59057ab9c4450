/*
 * Dialog fragment that binds the "MessageKey" string from its arguments into the message view.
 * Each button calls listener and then dismisses. listener is a plain property kept outside the
 * saved state, so after the dialog is recreated it is null and a button only closes the dialog.
 */
package com.calvotro.freaksstoreapp.ui.main.mypage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.calvotro.freaksstoreapp.R
import com.calvotro.freaksstoreapp.databinding.LayoutCustomDialogBinding

/**
 * Confirmation dialog (layout_custom_dialog) showing the "MessageKey" argument. Either button
 * reports to listener and closes the dialog.
 */
class CustomDialog : DialogFragment() {

    var listener: CustomDialogListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: LayoutCustomDialogBinding =
            DataBindingUtil.inflate(inflater, R.layout.layout_custom_dialog, container, false)
        // The message is null when there are no arguments.
        binding.message.text = arguments?.getString("MessageKey")
        binding.positiveButton.setOnClickListener {
            listener?.positiveButtonPressed()
            dismiss()
        }
        binding.negativeButton.setOnClickListener {
            listener?.negativeButtonPressed()
            dismiss()
        }
        return binding.root
    }
}
