package com.ixberio.klikinapp.mvp.views;

/**
 * The base type of the views that presenters attach.
 */
public interface View {
}
