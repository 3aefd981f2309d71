/*
 * Marks the presenter type for the request details view; its methods come from BasePresenter.
 */
package kw.com.kbt.ui.requests.details;

import kw.com.kbt.root.BasePresenter;

public interface RequestDetailsPresenter extends BasePresenter<RequestDetailsView> {
}
