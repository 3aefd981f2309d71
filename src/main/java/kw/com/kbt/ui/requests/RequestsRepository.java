/*
 * Joins the remote and local source contracts into the one type the presenter is built on.
 */
package kw.com.kbt.ui.requests;

public interface RequestsRepository extends RequestsRemoteSource, RequestsLocalSource {
}
