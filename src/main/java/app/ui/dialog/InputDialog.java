/*
 * Asks the user for a line or block of text in a full-width titleless dialog, and passes the typed
 * text to an InputDialogListener when either of its two buttons is pressed. newInstance packs the
 * heading, button labels, hint, multiline flag and prefill text into the fragment arguments.
 * setupViews runs from onCreateView, reads them back into fields, binds the views and calls
 * updateViews to apply them. Neither button closes the dialog, so the listener decides when to
 * dismiss it.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.DialogFragment;

import co.thor.nzuas.R;

import app.ui.dialog.callback.InputDialogListener;

public class InputDialog extends DialogFragment implements View.OnClickListener {

    public static final String TAG = InputDialog.class.getSimpleName();

    public String heading, leftOption, rightOption, inputHint, preFillMessage;
    public boolean multiLine;

    public TextView headingView;
    public EditText inputField;
    public Button leftButton, rightButton;

    public View rootView;
    public InputDialogListener listener;

    public static InputDialog newInstance(String heading, String leftOption, String rightOption,
                                          String inputHint, boolean isMultiLine,
                                          String preFillMessage) {
        // These keys must match the ones setupViews reads. A mismatched key would come back as
        // null, or as false for the multiline flag.
        final Bundle args = new Bundle();
        args.putString("DIALOG_HEADING", heading);
        args.putString("LEFT_OPTION", leftOption);
        args.putString("RIGHT_OPTION", rightOption);
        args.putString("INPUT_HINT", inputHint);
        args.putBoolean("ACCEPT_MULTILINE", isMultiLine);
        args.putString("PRE_FILL_MESSAGE", preFillMessage);

        InputDialog inputDialog = new InputDialog();
        inputDialog.setArguments(args);
        return inputDialog;
    }

    public final void setupViews() {
        heading = getArguments().getString("DIALOG_HEADING");
        leftOption = getArguments().getString("LEFT_OPTION");
        rightOption = getArguments().getString("RIGHT_OPTION");
        inputHint = getArguments().getString("INPUT_HINT");
        multiLine = getArguments().getBoolean("ACCEPT_MULTILINE");
        preFillMessage = getArguments().getString("PRE_FILL_MESSAGE");

        inputField = rootView.findViewById(R.id.et_input);
        // Nested scrolling is turned off on the input field before the other views are bound.
        ViewCompat.setNestedScrollingEnabled(inputField, false);
        headingView = rootView.findViewById(R.id.tv_heading);
        leftButton = (Button) rootView.findViewById(R.id.b_option_left);
        leftButton.setOnClickListener(this);
        rightButton = (Button) rootView.findViewById(R.id.b_option_right);
        rightButton.setOnClickListener(this);
        // updateViews needs the views bound above, so it runs last.
        updateViews();
    }

    public final void updateViews() {
        // A null or empty hint keeps whatever hint the layout already sets.
        if (!TextUtils.isEmpty(inputHint)) {
            inputField.setHint(inputHint);
        }

        leftButton.setText(leftOption);
        rightButton.setText(rightOption);
        headingView.setText(heading);

        // For single-line input the field is capped at one line and given a text input type that
        // capitalises sentences. When multiLine is true, the layout's own settings are kept.
        if (!multiLine) {
            inputField.setMaxLines(1);
            inputField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        }

        // A null prefill leaves the field as inflated, while an empty string clears it.
        if (preFillMessage != null) {
            inputField.setText(preFillMessage);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == leftButton.getId()) {
            // The Editable is turned into a String, so the listener gets the text as it stands at
            // the moment of the click.
            if (listener != null) listener.onLeftClicked(String.valueOf(inputField.getText()));
        } else if (view.getId() == rightButton.getId()) {
            if (listener != null) listener.onRightClicked(String.valueOf(inputField.getText()));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_fragment_input, container);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        setupViews();

        return rootView;
    }

    @Override
    public void onResume() {
        // On each resume the window is set to the full screen width and sized to its content
        // height.
        ViewGroup.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes((WindowManager.LayoutParams) params);
        super.onResume();
    }

    /**
     * This goes through updateViews, so the views from onCreateView must already be bound. If
     * setupViews runs afterwards, it overwrites this value with the one from the arguments.
     */
    public void setPreFillMessage(String preFillMessage) {
        this.preFillMessage = preFillMessage;
        updateViews();
    }

    public void setListener(InputDialogListener listener) {
        this.listener = listener;
    }
}
