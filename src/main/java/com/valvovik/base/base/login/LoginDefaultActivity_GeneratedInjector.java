package com.valvovik.base.base.login;

/**
 * Implemented by the activity component: fills LoginDefaultActivity's injected fields.
 */
public interface LoginDefaultActivity_GeneratedInjector {
    void injectLoginDefaultActivity(LoginDefaultActivity activity);
}
