/*
 * Combines the remote API contract and the local config contract into one type.
 */
package kw.com.kbt.ui.services.details;

public interface ServiceDetailsRepository extends ServiceDetailsApi, ServiceDetailsConfig {
}
