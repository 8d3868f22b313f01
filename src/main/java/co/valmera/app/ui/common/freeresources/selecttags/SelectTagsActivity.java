/*
 * Lets the user tick tags and add new ones, then hands the whole list back. onCreate copies the
 * incoming tags into the tags list and seeds selectedTags from their flags. The adapter draws the
 * tags list, and ticking is handled through a TagSelectionListener built on this screen. The
 * presenter's onTagAdded appends each new tag to both lists. done() then writes membership in
 * selectedTags back onto every tag's flag before returning the list.
 */
package co.valmera.app.ui.common.freeresources.selecttags;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.ui.tags.AddTagMvpPresenter;
import app.ui.tags.AddTagMvpView;
import app.ui.tags.TagSelectionListener;
import co.thor.nzuas.R;
import co.valmera.app.data.model.base.NameId;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.base.Selectable;
import co.valmera.app.ui.common.utils.multiitemselector.SelectMultiItemAdapter;

/**
 * Picks a folder's tags from those given in the extra PARAM_TAGS (their selected flags set the
 * checks) and creates new ones, which come checked. Done returns every tag in PARAM_TAGS with its
 * selected flag, with RESULT_OK.
 */
public class SelectTagsActivity extends BaseActivity implements AddTagMvpView {

    public static final String PARAM_TAGS = "PARAM_TAGS";

    public AddTagMvpPresenter<AddTagMvpView> presenter;

    public final ArrayList<NameId> tags = new ArrayList<>();
    /**
     * The selection, kept apart from the flags until done() copies it onto them.
     */
    private final ArrayList<Selectable> selectedTags = new ArrayList<>();
    public RecyclerView tagsView;
    public EditText tagNameView;

    /**
     * Returns the live list rather than a copy, so anything added or removed through it changes
     * what done() writes back.
     */
    public static ArrayList<Selectable> getSelectedTags(SelectTagsActivity activity) {
        return activity.selectedTags;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_multi_item);
        getActivityComponent().inject(this);
        presenter.attachView(this);
        ArrayList<NameId> given = getIntent().getParcelableArrayListExtra(PARAM_TAGS);
        if (given != null) tags.addAll(given);
        // Without this seeding, done() would clear every tag that arrived already selected.
        for (NameId tag : tags) if (tag.isSelected()) selectedTags.add(tag);
        tagsView = findViewById(R.id.rv_items);
        tagsView.setLayoutManager(new LinearLayoutManager(this));
        tagsView.setAdapter(new SelectMultiItemAdapter(tags, new TagSelectionListener(this)));
        findViewById(R.id.b_select_all).setVisibility(View.GONE);
        findViewById(R.id.ll_add_tag).setVisibility(View.VISIBLE);
        tagNameView = findViewById(R.id.et_tag_name);
        findViewById(R.id.b_add_tag).setOnClickListener(v -> {
            String name = tagNameView.getText().toString().trim();
            // Blank or whitespace-only names never reach the presenter; the field is cleared only
            // once the presenter reports success through onRequestSuccess.
            if (!TextUtils.isEmpty(name)) presenter.addTag(name);
        });
        findViewById(R.id.b_done).setOnClickListener(v -> done());
    }

    @Override
    public void onTagAdded(NameId nameId) {
        // The same object goes into both lists, so the contains check in done() finds it and it
        // comes back selected.
        nameId.setSelected(true);
        tags.add(nameId);
        selectedTags.add(nameId);
        tagsView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onRequestSuccess() {
        tagNameView.setText("");
    }

    public void done() {
        // contains goes by NameId's equals. A tag is therefore marked selected when an equal entry
        // is in selectedTags, and cleared otherwise, even if it arrived selected.
        for (NameId tag : tags) tag.setSelected(selectedTags.contains(tag));
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(PARAM_TAGS, tags));
        finish();
    }
}
