package kw.com.kbt.ui.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import b.p.o;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.di.component.ComponentTag;
import app.util.Logger;
import kw.com.kbt.R;
import kw.com.kbt.ui.MainActivity;

public class SettingsFragment extends Fragment implements ComponentTag, SettingsView{

    @Inject
    SettingsPresenter presenter;
    @BindView(R.id.rg_language)
    RadioGroup languageRG;
    @BindView(R.id.rb_arabic)
    AppCompatRadioButton arabicRB;
    @BindView(R.id.rb_english)
    AppCompatRadioButton englishRB;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);

        unbinder = ButterKnife.bind(this, view);
        presenter.attach(this);
        presenter.start();
        return view;
    }

    @Override
    public void c(@Nullable Bundle savedInstanceState) {
        super.c(savedInstanceState);
        if(savedInstanceState == null){
            Logger.logScreen(SettingsFragment.class.getSimpleName());
        }
    }

    @Override
    public void h1() {
        super.h1();
        presenter.stop();
        unbinder.unbind();
    }

    @OnClick(R.id.rb_arabic)
    void arabicClicked(){
        presenter.selectArabic();
    }
    @OnClick(R.id.rb_english)
    void englishClicked(){
        presenter.selectEnglish();
    }

    @OnClick(R.id.tv_change_password)
    void changePasswordClicked(){
        presenter.openChangePassword();
    }

    @Override
    public void navigateToChangePassword() {
        if(y0() != null && a() != null) {
            if(a() instanceof MainActivity) {
                MainActivity activity = ((MainActivity) a());
                activity.showMessage(e(R.string.change_password));
                o.a(y0(), R.id.nav_host_fragment).b(R.id.action_settings_fragment_to_change_password_fragment);
            }
        }
    }

    @Override
    public void recreateActivity() {
        if(a() != null){
            if(a() instanceof MainActivity){
                ((MainActivity) a()).restartActivity();
            }
        }
    }

    @Override
    public void checkArabic() {
        if(languageRG != null && arabicRB != null){
            languageRG.check(arabicRB.getId());
        }
    }

    @Override
    public void checkEnglish() {
        if(languageRG != null && englishRB != null){
            languageRG.check(englishRB.getId());
        }
    }
}
