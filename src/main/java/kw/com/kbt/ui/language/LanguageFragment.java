package kw.com.kbt.ui.language;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;

import b.r.o;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.di.component.ComponentTag;
import app.util.Logger;

import kw.com.kbt.R;
import kw.com.kbt.ui.MainActivity;

public class LanguageFragment extends Fragment implements ComponentTag, LanguageView {

    private Unbinder unbinder;

    LanguagePresenterContract presenter;

    ConstraintLayout layout;

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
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
    public void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);
        if (savedInstanceState == null) {
            Logger.logScreen(LanguageFragment.class.getSimpleName());
        }
    }

    void englishClicked() {
        presenter.selectEnglish();
    }

    @Override
    public void h1() {
        super.h1();
        presenter.stop();
        unbinder.unbind();
    }

    @Override
    public void onLanguageChanged() {
        if (a() != null && a() instanceof MainActivity) {
            ((MainActivity) a()).restartActivity();
        }
    }

    @Override
    public void showAlternateLayout() {
        if (a() != null && layout != null) {
            // Animate the switch to the constraints of the alternate layout
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.a(a(), R.layout.fragment_languages_alt);
            o.a(layout);
            constraintSet.a(layout);
        }
    }


}
