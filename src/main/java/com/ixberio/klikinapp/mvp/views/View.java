/*
 * Marker type that presenters receive in attachView and cast to their own view interface.
 */
package com.ixberio.klikinapp.mvp.views;

public interface View {
}
