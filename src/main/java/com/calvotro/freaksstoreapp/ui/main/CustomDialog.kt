package com.calvotro.freaksstoreapp.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.calvotro.freaksstoreapp.R

/**
 * Alert dialog whose content is the layout mResId (dialog_alert_push, dialog_alert_common, ...).
 * The layout's title and message views get mTitle and mMessage (a view is hidden when its text is
 * null); positive_button sends action 0 and negative_button action 1 to mListener, then the
 * dialog closes.
 */
class CustomDialog : DialogFragment() {

    interface onClickCustomDialogListener {
        fun onClickCustomDialog(action: CustomAction)
    }

    class CustomAction(val action: Int)

    var mResId: Int = 0
    var mTitle: String? = null
    var mMessage: String? = null
    var mListener: onClickCustomDialogListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The buttons are the only way out, so OK handlers (e.g. closing the app) always run.
        isCancelable = false
        savedInstanceState?.let {
            mResId = it.getInt("res_id")
            mTitle = it.getString("title")
            mMessage = it.getString("message")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("res_id", mResId)
        outState.putString("title", mTitle)
        outState.putString("message", mMessage)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(mResId, container, false)
        setText(view.findViewById(R.id.title), mTitle)
        setText(view.findViewById(R.id.message), mMessage)
        view.findViewById<View>(R.id.positive_button)?.setOnClickListener { onClick(0) }
        view.findViewById<View>(R.id.negative_button)?.setOnClickListener { onClick(1) }
        return view
    }

    private fun setText(textView: TextView?, text: String?) {
        if (textView == null) return
        if (text == null) {
            textView.visibility = View.GONE
        } else {
            textView.text = text
        }
    }

    private fun onClick(action: Int) {
        dismiss()
        mListener?.onClickCustomDialog(CustomAction(action))
    }
}
