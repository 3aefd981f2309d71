/*
 * Empty marker. AppInjector injects any created fragment that implements it.
 */
package app.di.component;

public interface ComponentTag {}
