package com.ralvanix.oa.model.bean;

/**
 * Reply to a form submit or save: the id the server gave the form instance (the draft id).
 */
public class SubmitSuccessInfo {
    private String id;

    public String getId() {
        return id;
    }
}
