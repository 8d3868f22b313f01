/*
 * In onCreate the activity injects and attaches its presenter, connects the list to an adapter
 * over its own cards list, then asks the presenter to track and fetch the screen. Results come
 * back through the ContentType callbacks: showCards replaces the whole list and onCardUpdated
 * redraws one position.
 */
package app.wellenia;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import co.thor.nzuas.R;
import co.valmera.app.data.model.wellenia.cards.WelleNiaModel;
import co.valmera.app.ui.base.BaseActivity;

/**
 * The dynamic card screen: the cards of the screen named by EXTRA_PARAM_ONE, one below the other,
 * each drawn by its type's card holder (WelleNiaAdapter); a card's tap opens its deeplink.
 */
public class ContentActivity2 extends BaseActivity implements ContentType {

    /** Intent extra: the screen whose cards are shown. */
    public static final String EXTRA_PARAM_ONE = "EXTRA_PARAM_ONE";

    public WelleNiaPresenter<ContentType> presenter;

    public final ArrayList<WelleNiaModel> cards = new ArrayList<>();
    private WelleNiaAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic_cards);
        // Injection must come before attachView, since the presenter field is only set by it.
        getActivityComponent().inject(this);
        presenter.attachView(this);

        RecyclerView list = findViewById(R.id.rv_dynamic_cards);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given this same list, so showCards refills it in place. Assigning a new
        // list would leave the adapter holding the old one.
        adapter = new WelleNiaAdapter(this, cards);
        adapter.setWelleNiaView(this);
        list.setAdapter(adapter);

        String screen = getIntent().getStringExtra(EXTRA_PARAM_ONE);
        // With no extra the screen is null: tracking is skipped, but the fetch still runs.
        if (screen != null) presenter.trackScreen(screen);
        presenter.fetchCards(screen);
    }

    @Override
    public void showCards(ArrayList<WelleNiaModel> cards) {
        this.cards.clear();
        this.cards.addAll(cards);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCardUpdated(int position) {
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onCardLoading(int position) {
        // The listing brings every card with its data, so no card waits for a load of its own.
    }

    @Override
    protected void onDestroy() {
        // Detaching before super.onDestroy lets the presenter drop responses that arrive after the
        // screen is gone.
        presenter.onDetach();
        super.onDestroy();
    }
}
