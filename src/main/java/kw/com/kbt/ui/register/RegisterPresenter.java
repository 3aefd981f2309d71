package kw.com.kbt.ui.register;

public interface RegisterPresenter {

    String getSelectedCode();

    int getSelectedCodeId();

    void resetForm();

}
