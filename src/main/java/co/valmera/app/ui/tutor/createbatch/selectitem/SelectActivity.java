/*
 * Takes one typed name and asks the presenter to add it as a course or subject under the parent id
 * from the intent. The result comes in two callbacks: onItemAdded stores the created item, then
 * onCourseAdded or onSubjectAdded returns it in PARAM_ITEM and closes the screen. The item only
 * reaches the caller when the callbacks arrive in that order.
 */
package co.valmera.app.ui.tutor.createbatch.selectitem;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import co.thor.nzuas.R;
import co.valmera.app.data.model.base.NameId;
import co.valmera.app.ui.base.BaseActivity;
import selectitem.SelectItemPresenter;
import selectitem.SelectItemView;

/**
 * Adds a course (to a category) or a subject (to a course) for a batch: the typed name goes to the
 * server, and the added item is handed back (PARAM_ITEM) to the batch form.
 */
public class SelectActivity extends BaseActivity implements SelectItemView {

    public static final String TYPE_COURSE = "course";
    public static final String TYPE_SUBJECT = "subject";
    public static final String PARAM_ITEM = "param_item";

    public SelectItemPresenter<SelectItemView> presenter;

    public EditText etItemName;
    public NameId addedItem;

    /** Adding a course (parentId: its category) or a subject (parentId: its course). */
    public static Intent getIntent(Context context, String type, int parentId) {
        return new Intent(context, SelectActivity.class).putExtra("param_item_type", type).putExtra("param_parent_id", parentId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_item);
        etItemName = findViewById(R.id.et_item_name);
        getActivityComponent().inject(this);
        presenter.attachView(this);
        findViewById(R.id.b_add_item).setOnClickListener(v -> onAddClicked());
    }

    public void onAddClicked() {
        String name = etItemName.getText().toString().trim();
        // A missing parent id gives 0, the same id as BatchInfoFragment's ALL_CATEGORIES.
        int parentId = getIntent().getIntExtra("param_parent_id", 0);
        if (!presenter.isValidInput(name)) {
            showMessage(getString(R.string.select_item_name_required), false);
        } else if (TYPE_SUBJECT.equals(getIntent().getStringExtra("param_item_type"))) {
            presenter.addSubject(name, parentId);
        } else {
            presenter.addCourse(name, parentId);
        }
    }

    @Override
    public void onItemAdded(NameId nameIdModel) {
        // Kept until the course or subject callback returns it.
        addedItem = nameIdModel;
    }

    @Override
    public void onCourseAdded() {
        finishWithItem();
    }

    @Override
    public void onSubjectAdded() {
        finishWithItem();
    }

    public void finishWithItem() {
        // The cast selects the Parcelable overload of putExtra.
        setResult(RESULT_OK, new Intent().putExtra(PARAM_ITEM, (android.os.Parcelable) addedItem));
        finish();
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) presenter.onDetach();
        super.onDestroy();
    }
}
