/*
 * Presenter contract; MainActivity calls attachView, then start, later stop.
 */
package kw.com.kbt.root;

public interface BasePresenter<V> {

    void attachView(V mvpView);
    void start();
    void stop();

}
