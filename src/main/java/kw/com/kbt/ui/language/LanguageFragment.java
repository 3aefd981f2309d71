/*
 * Language picker screen: a tap on the Arabic or English card goes to the presenter, which saves
 * the choice and then calls onLanguageChanged to restart the hosting MainActivity. Three seconds
 * after start, the presenter also calls showAlternateLayout, which animates this layout into the
 * constraints of a second layout file. onCreateView binds the views before it attaches and starts
 * the presenter, and onDestroyView stops the presenter before unbinding.
 */
package kw.com.kbt.ui.language;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;

import androidx.transition.TransitionManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.di.component.ComponentTag;
import app.util.Logger;

import kw.com.kbt.R;
import kw.com.kbt.ui.MainActivity;

public class LanguageFragment extends Fragment implements ComponentTag, LanguageView {

    private Unbinder unbinder;

    /**
     * Must be set by LanguageFragment_MembersInjector before onCreateView runs, or the attach call
     * throws.
     */
    LanguagePresenterContract presenter;

    /**
     * Root constraint layout, filled by the binding and set back to null when the binding is
     * cleared.
     */
    ConstraintLayout layout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_language, container, false);
        unbinder = ButterKnife.bind(this, view);

        presenter.attachView(this);
        presenter.start();
        return view;
    }

    void arabicClicked() {
        presenter.selectArabic();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null bundle means a first creation rather than a recreation from saved state, so each
        // visit is logged only once.
        if (savedInstanceState == null) {
            Logger.logScreen(LanguageFragment.class.getSimpleName());
        }
    }

    void englishClicked() {
        presenter.selectEnglish();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling the pending timer before unbinding keeps the delayed layout switch from
        // firing after this view is gone.
        presenter.stop();
        unbinder.unbind();
    }

    @Override
    public void onLanguageChanged() {
        // A host that is not a MainActivity gets no restart, so the saved language is applied
        // later, if at all.
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).restartActivity();
        }
    }

    @Override
    public void showAlternateLayout() {
        if (getActivity() != null && layout != null) {
            // Animate the switch to the constraints of the alternate layout
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(getActivity(), R.layout.fragment_languages_alt);
            TransitionManager.beginDelayedTransition(layout);
            constraintSet.applyTo(layout);
        }
    }


}
