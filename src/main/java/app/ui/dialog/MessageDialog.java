/*
 * Shows a message, with optional detail text and two labelled buttons, in a full-width titleless
 * dialog, and tells a MessageDialogListener which button was pressed. newInstance stores the texts
 * as fragment arguments. setupViews reads them back when onCreateView builds the view, and
 * onResume resizes the window. Clicks do not dismiss the dialog; that is left to the listener.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import co.thor.nzuas.R;

import app.ui.dialog.callback.MessageDialogListener;

public class MessageDialog extends DialogFragment implements View.OnClickListener {


    public static final String TAG = MessageDialog.class.getSimpleName();
    public String leftOption, rightOption, message, detail;
    public TextView messageView, detailView;
    public Button leftButton, rightButton;
    public View rootView;

    public MessageDialogListener listener;

    /**
     * Any argument may be null. A null detail hides the detail line, and a null label or message
     * shows as empty text.
     */
    public static MessageDialog newInstance(String leftOption, String rightOption, String message, String detail) {
        Bundle args = new Bundle();
        args.putString("LEFT_OPTION", leftOption);
        args.putString("RIGHT_OPTION", rightOption);
        args.putString("DIALOG_MESSAGE", message);
        args.putString("DETAIL_MESSAGE", detail);

        MessageDialog messageDialog = new MessageDialog();
        messageDialog.setArguments(args);
        return messageDialog;
    }

    public final void setupViews() {
        leftOption = getArguments().getString("LEFT_OPTION");
        rightOption = getArguments().getString("RIGHT_OPTION");
        message = getArguments().getString("DIALOG_MESSAGE");
        detail = getArguments().getString("DETAIL_MESSAGE");

        messageView = rootView.findViewById(R.id.tv_message);
        detailView = rootView.findViewById(R.id.tv_detail);
        leftButton = (Button) rootView.findViewById(R.id.b_option_left);
        leftButton.setOnClickListener(this);
        rightButton = (Button) rootView.findViewById(R.id.b_option_right);
        rightButton.setOnClickListener(this);

        messageView.setText(message);

        // TextUtils.isEmpty treats null and "" alike, so either one removes the detail view from
        // the layout instead of leaving a blank gap.
        if (TextUtils.isEmpty(detail)) {
            detailView.setVisibility(View.GONE);
        } else {
            detailView.setVisibility(View.VISIBLE);
            detailView.setText(detail);
        }

        leftButton.setText(leftOption);
        rightButton.setText(rightOption);
    }

    @Override
    public void onClick(View view) {
        // Buttons are told apart by view id, and a click from any other view is ignored.
        if (view.getId() == leftButton.getId()) {
            if (listener != null) listener.onLeftClicked();
        } else if (view.getId() == rightButton.getId()) {
            if (listener != null) listener.onRightClicked();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.dialog_fragment_message, container);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Touches outside the dialog leave it open, so the buttons are the way to answer it.
        getDialog().setCanceledOnTouchOutside(false);
        setupViews();

        return rootView;
    }

    @Override
    public void onResume() {
        // getAttributes returns WindowManager.LayoutParams, which is why the cast back in
        // setAttributes holds.
        ViewGroup.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes((WindowManager.LayoutParams) params);
        super.onResume();
    }

    public void setListener(MessageDialogListener listener) {
        this.listener = listener;
    }

}
