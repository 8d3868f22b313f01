/*
 * Shows a horizontal tag strip above two fragments: a StudyMaterialFragment and a
 * ResourcesFragment built with a null batch. Tags arrive through presenter.loadTags into showTags.
 * The strip uses the shared RowAdapter, whose binder draws the selected tag in bold. Selection
 * lives in selectedTag, and every change is pushed to the study-material fragment as the tag's id
 * string, or as null for no filter.
 */
package co.valmera.app.ui.common.freeresources;

import android.graphics.Typeface;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.ui.freeresources.di.FreeResourcesMvpPresenter;
import app.ui.freeresources.di.FreeResourcesView;
import co.thor.nzuas.R;
import co.valmera.app.data.model.base.NameId;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.common.freeresources.studymaterial.StudyMaterialFragment;
import co.valmera.app.ui.tutor.batchdetails.resources.ResourcesFragment;

/**
 * Free resources home: the organisation's tags as a filter above the study-material folders. A
 * tap on a tag shows only its folders; a second tap on it shows all again. Below them, the free
 * videos' top folders and videos (ResourcesFragment without a batch).
 */
public class FreeResourcesActivity extends BaseActivity implements FreeResourcesView {

    public FreeResourcesMvpPresenter<FreeResourcesView> presenter;

    /**
     * This is the same list instance RowAdapter holds, so showTags edits it in place instead of
     * replacing it.
     */
    public final ArrayList<NameId> tags = new ArrayList<>();
    /**
     * null means no filter. Tags are compared with equals, so an equal tag in a reloaded list
     * still shows as selected.
     */
    public NameId selectedTag;
    public RecyclerView tagsView;
    public StudyMaterialFragment studyMaterialFragment;
    public ResourcesFragment freeVideosFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_resources);
        getActivityComponent().inject(this);
        presenter.attachView(this);
        tagsView = findViewById(R.id.rv_tags);
        tagsView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // The delete listener is null, so RowAdapter hides the delete control on every tag.
        tagsView.setAdapter(new RowAdapter<>(tags, (holder, tag) -> {
            holder.name.setText(tag.getName());
            holder.name.setTypeface(null, tag.equals(selectedTag) ? Typeface.BOLD : Typeface.NORMAL);
        }, (tag, holder) -> onTagClicked(tag), null));
        // On a fresh start both fragments are created and committed with commitNow, so the fields
        // hold attached fragments at once. After recreation the fragment manager has already
        // restored them, so they are looked up by container id rather than added a second time.
        if (savedInstanceState == null) {
            studyMaterialFragment = new StudyMaterialFragment();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_study_material, studyMaterialFragment).commitNow();
            freeVideosFragment = ResourcesFragment.newInstance(null);
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_free_videos, freeVideosFragment).commitNow();
        } else {
            studyMaterialFragment = (StudyMaterialFragment) getSupportFragmentManager().findFragmentById(R.id.fl_study_material);
            freeVideosFragment = (ResourcesFragment) getSupportFragmentManager().findFragmentById(R.id.fl_free_videos);
        }
        presenter.loadTags();
    }

    public void onTagClicked(NameId tag) {
        // Tapping a tag toggles the selection. For example: tap A and A is selected, tap A again
        // and the selection is null, tap B and B is selected. The notify that follows redraws
        // every row so the bold moves with the selection.
        selectedTag = tag.equals(selectedTag) ? null : tag;
        tagsView.getAdapter().notifyDataSetChanged();
        // The id is passed as text, so id 7 becomes "7", and null removes the filter.
        studyMaterialFragment.filterByTag(selectedTag == null ? null : String.valueOf(selectedTag.getId()));
    }

    @Override
    public void showTags(ArrayList<NameId> data) {
        // The whole list is replaced, and a null response leaves the strip empty. selectedTag is
        // kept even if the new list lacks it.
        tags.clear();
        if (data != null) tags.addAll(data);
        tagsView.getAdapter().notifyDataSetChanged();
    }
}
