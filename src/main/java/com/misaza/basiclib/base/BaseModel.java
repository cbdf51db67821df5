package com.misaza.basiclib.base;

/**
 * Base of the repositories that view models take as their model.
 */
public class BaseModel {

    public BaseModel() {
    }
}
