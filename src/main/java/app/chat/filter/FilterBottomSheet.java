/*
 * Bottom sheet where the user picks recipient types, batches and courses as chat filters. Three
 * UserType lists feed three checkbox adapters, and three id-keyed maps hold the current picks.
 * Checkbox callbacks, the clear link and results from the view-all screen all edit those maps and
 * refresh the adapters and count labels. Apply hands the lists and maps to the hosting
 * SelectRecipientActivity and then dismisses the sheet.
 */
package app.chat.filter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.valmera.app.data.model.chatV2.filters.UserType;
import co.valmera.app.ui.common.chat.chatwindow.FilterCheckboxAdapter;
import co.valmera.app.ui.common.chat.chatwindow.ShowAllFiltersActivity;
import co.valmera.app.ui.common.chatV2.selectrecipient.SelectRecipientActivity;
import co.thor.nzuas.R;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class FilterBottomSheet extends BottomSheetDialogFragment implements FilterCheckboxAdapter.OnItemCheckedListener {

    public Dialog dialog;
    public ImageView closeButton;
    public TextView clearFiltersText,batchesSelectedText,coursesSelectedText;
    public TextView viewAllBatchesText,viewAllCoursesText;
    public RecyclerView recipientsRecycler,batchesRecycler,coursesRecycler;
    public Button applyButton;
    public FilterCheckboxAdapter recipientsAdapter,batchesAdapter,coursesAdapter;
    /**
     * Extra keys used with ShowAllFiltersActivity: the selection map goes under selectedIdsKey and
     * the list kind goes under typeKey.
     */
    public static String selectedIdsKey = "SELECTED_IDS";
    public static String typeKey = "EXTRA_TYPE";
    public static int batchRequestCode = 200;
    public static int courseRequestCode = 201;
    public List<UserType> recipients = new ArrayList<>();
    public List<UserType> batches = new ArrayList<>();
    public List<UserType> courses = new ArrayList<>();
    /**
     * Selections are keyed by UserType id, so checking an item again replaces its entry and adds
     * no duplicate. The constructor stores the caller's own maps, so edits here show in the
     * caller's maps until a restore or an activity result replaces a field.
     */
    public HashMap<Integer, UserType> selectedRecipients, selectedBatches, selectedCourses;

    /**
     * Fragments need a no-argument constructor to be recreated; in that case the lists start empty
     * and the maps stay null until onCreate restores them.
     */
    public FilterBottomSheet(){
    }

    /**
     * The lists are copied item by item, but the three maps are kept as the same objects the
     * caller passed in.
     */
    public FilterBottomSheet(List<UserType> recipientsList, List<UserType> batchesList, List<UserType> coursesList,
                             HashMap<Integer,UserType> selectedRecipients,HashMap<Integer,UserType> selectedBatches,HashMap<Integer,UserType> selectedCourses){
        this.recipients.addAll(recipientsList);
        this.batches.addAll(batchesList);
        this.courses.addAll(coursesList);
        this.selectedRecipients = selectedRecipients;
        this.selectedBatches = selectedBatches;
        this.selectedCourses = selectedCourses;
    }

    /**
     * Must run after onCreateView has found the views and after setupRecyclerViews has built the
     * adapters, because the clear handler uses all three adapters.
     */
    public final void setListeners(){

        closeButton.setOnClickListener(view -> dialog.dismiss());

        viewAllBatchesText.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), ShowAllFiltersActivity.class);
            intent.putExtra(typeKey,1);
            intent.putExtra(selectedIdsKey,selectedBatches);
            // onActivityResult below routes the returned map by this request code.
            getActivity().startActivityForResult(intent,batchRequestCode);
        });

        viewAllCoursesText.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(),ShowAllFiltersActivity.class);
            intent.putExtra(typeKey,2);
            intent.putExtra(selectedIdsKey,selectedCourses);
            getActivity().startActivityForResult(intent,courseRequestCode);
        });

        // The maps are cleared in place rather than replaced, so the caller's maps are emptied
        // too; each map then goes back to its adapter and both labels show zero.
        clearFiltersText.setOnClickListener(view -> {
            selectedRecipients.clear();
            recipientsAdapter.setSelectedItems(selectedRecipients);

            selectedBatches.clear();
            batchesAdapter.setSelectedItems(selectedBatches);

            selectedCourses.clear();
            coursesAdapter.setSelectedItems(selectedCourses);

            batchesSelectedText.setText(getString(R.string.batches_selected,selectedBatches.size()));
            coursesSelectedText.setText(getString(R.string.courses_selected,selectedCourses.size()));
        });

        // The host must be SelectRecipientActivity for this cast to succeed.
        applyButton.setOnClickListener(view -> {
            ((SelectRecipientActivity)getActivity()).applyFilters(recipients,batches,courses,
                    selectedRecipients,selectedBatches,selectedCourses);
            dialog.dismiss();
        });
    }

    /**
     * Each list gets a view id that its adapter passes back to onItemChecked: 0 for recipients, 1
     * for batches and 2 for courses. The selection maps must already be set, since each adapter
     * receives its map and the labels read the map sizes.
     */
    public final void setupRecyclerViews(){

        recipientsRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recipientsAdapter = new FilterCheckboxAdapter(getActivity(),recipients,0,true,this);
        recipientsAdapter.setSelectedItems(selectedRecipients);
        recipientsRecycler.setAdapter(recipientsAdapter);

        batchesRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        batchesAdapter = new FilterCheckboxAdapter(getActivity(),batches,1,false,this);
        batchesAdapter.setSelectedItems(selectedBatches);
        batchesRecycler.setAdapter(batchesAdapter);

        coursesRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        coursesAdapter = new FilterCheckboxAdapter(getActivity(),courses,2,false,this);
        coursesAdapter.setSelectedItems(selectedCourses);
        coursesRecycler.setAdapter(coursesAdapter);

        batchesSelectedText.setText(getString(R.string.batches_selected,selectedBatches.size()));
        coursesSelectedText.setText(getString(R.string.courses_selected,selectedCourses.size()));
    }

    /**
     * Applies a selection map returned from ShowAllFiltersActivity. Only RESULT_OK replaces a map,
     * so a cancelled result leaves both the picks and the lists unchanged. After this the field
     * holds the returned map, no longer the caller's.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == batchRequestCode) {
            if(resultCode == Activity.RESULT_OK){
                selectedBatches = (HashMap<Integer, UserType>) data.getSerializableExtra(selectedIdsKey);
                Iterator it = selectedBatches.keySet().iterator();
                batchesSelectedText.setText(getString(R.string.batches_selected,selectedBatches.size()));
                if(selectedBatches.size()>0){
                    // move each returned batch to the top of the list, replacing any existing entry
                    while (it.hasNext()) {
                        int account = (int) it.next();
                        // Matches are collected first and removed after the loop, because removing
                        // from batches while the for-each loop walks it would throw
                        // ConcurrentModificationException.
                        List<UserType> tempArrayList = new ArrayList<>();
                        for (UserType userType : batches) {
                            if (userType.getId() == account) {
                                tempArrayList.add(userType);
                            }
                        }
                        batches.removeAll(tempArrayList);
                        // Example: batches [A, B, C] with returned keys {C} become [C, A, B], and
                        // the inserted item is the returned map's object. With several keys, the
                        // key iterated last ends up first, and HashMap iteration decides that
                        // order.
                        batches.add(0,selectedBatches.get(account));
                    }
                }
                batchesAdapter.setSelectedItems(selectedBatches);
            }
        }else if(requestCode == courseRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                selectedCourses = (HashMap<Integer, UserType>) data.getSerializableExtra(selectedIdsKey);
                Iterator it = selectedCourses.keySet().iterator();
                coursesSelectedText.setText(getString(R.string.courses_selected,selectedCourses.size()));
                if(selectedCourses.size()>0){
                    while (it.hasNext()) {
                        int account = (int) it.next();
                            // Courses are matched by equals rather than by id, and each returned
                            // course is appended at the end: if the returned item equals A,
                            // courses [A, B] become [B, A].
                            if (courses.contains(selectedCourses.get(account))) {
                                courses.remove(selectedCourses.get(account));
                            }
                            courses.add(selectedCourses.get(account));
                        }
                    }
                coursesAdapter.setSelectedItems(selectedCourses);
            }
        }
    }

    /**
     * Restores the lists and maps saved by onSaveInstanceState under the same keys; with no saved
     * state the fields keep what the constructor set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            recipients = (List<UserType>) savedInstanceState.getSerializable("recipients");
            batches = (List<UserType>) savedInstanceState.getSerializable("batches");
            courses = (List<UserType>) savedInstanceState.getSerializable("courses");
            selectedRecipients = (HashMap<Integer, UserType>) savedInstanceState.getSerializable("selectedRecipients");
            selectedBatches = (HashMap<Integer, UserType>) savedInstanceState.getSerializable("selectedBatches");
            selectedCourses = (HashMap<Integer, UserType>) savedInstanceState.getSerializable("selectedCourses");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Each list is saved as a new ArrayList, so the bundle gets a Serializable type whatever
        // List the field holds; the maps are already HashMaps and go in directly.
        outState.putSerializable("recipients", new ArrayList<>(recipients));
        outState.putSerializable("batches", new ArrayList<>(batches));
        outState.putSerializable("courses", new ArrayList<>(courses));
        outState.putSerializable("selectedRecipients", selectedRecipients);
        outState.putSerializable("selectedBatches", selectedBatches);
        outState.putSerializable("selectedCourses", selectedCourses);
    }

    /**
     * Every view is found before setupRecyclerViews and setListeners run, because both use these
     * fields, so this order must stay.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.layout_filter_bottom_sheet, container, false);
        this.dialog = getDialog();
        closeButton = (ImageView) mView.findViewById(R.id.close);
        clearFiltersText = (TextView) mView.findViewById(R.id.clear_filters);
        batchesSelectedText = (TextView) mView.findViewById(R.id.batches_selected);
        coursesSelectedText = (TextView) mView.findViewById(R.id.courses_selected);
        viewAllBatchesText = (TextView) mView.findViewById(R.id.view_all_batches);
        viewAllCoursesText = (TextView) mView.findViewById(R.id.view_all_courses);
        recipientsRecycler = (RecyclerView) mView.findViewById(R.id.recipients_recyclerview);
        batchesRecycler = (RecyclerView) mView.findViewById(R.id.batches_recyclerview);
        coursesRecycler = (RecyclerView) mView.findViewById(R.id.courses_recyclerview);
        applyButton = (Button) mView.findViewById(R.id.apply_button);
        setupRecyclerViews();
        setListeners();
        // The sheet is expanded on the dialog's show event rather than while the view is being
        // created.
        getDialog().setOnShowListener(dialogInterface -> expandBottomSheet((BottomSheetDialog) dialogInterface));
        return mView;
    }

    /**
     * Looks up the dialog's design_bottom_sheet frame and sets state 3 on the BottomSheetBehavior
     * attached to it.
     */
    private void expandBottomSheet(BottomSheetDialog bottomSheetDialog) {
        FrameLayout sheet = (FrameLayout) bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) sheet.getParent();
        BottomSheetBehavior behavior = BottomSheetBehavior.from(sheet);
        behavior.setState(3);
    }

    /**
     * viewId is the number each adapter was built with, and adapterPos indexes that same list.
     * Checking puts the item under its id and unchecking removes that id; for example, checking
     * the batch at position 2 with id 57 stores key 57 in selectedBatches, and the label then
     * shows the map size. Recipients have no count label, and any unknown viewId does nothing.
     */
    @Override
    public void onItemChecked(int adapterPos,int viewId,boolean checked){
            switch (viewId){
                case 0:
                    if(checked) {
                        selectedRecipients.put(recipients.get(adapterPos).getId(), recipients.get(adapterPos));
                    }else{
                        selectedRecipients.remove(recipients.get(adapterPos).getId());
                    }
                    break;
                case 1:
                    if(checked){
                        selectedBatches.put(batches.get(adapterPos).getId(), batches.get(adapterPos));
                    }else{
                        selectedBatches.remove(batches.get(adapterPos).getId());
                    }
                    batchesSelectedText.setText(getString(R.string.batches_selected,selectedBatches.size()));
                    break;
                case 2:
                    if(checked){
                        selectedCourses.put(courses.get(adapterPos).getId(), courses.get(adapterPos));
                    }else{
                        selectedCourses.remove(courses.get(adapterPos).getId());
                    }
                    coursesSelectedText.setText(getString(R.string.courses_selected,selectedCourses.size()));
                    break;
                default: break;
            }

    }

}
