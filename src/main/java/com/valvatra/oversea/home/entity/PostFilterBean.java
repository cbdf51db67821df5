/*
 * One filter chip: a name, a boxed id and a selection flag that starts false.
 */
package com.valvatra.oversea.home.entity;

/**
 * One sort/filter chip of a post list.
 */
public class PostFilterBean {
    private String filterName;
    private Integer id;
    private boolean isSelect;

    public String getFilterName() {
        return filterName;
    }

    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        this.isSelect = select;
    }

    /**
     * The int id is boxed into the Integer field, so a chip built here always has a non-null id;
     * only setId(null) can clear it.
     */
    public PostFilterBean(String filterName, int id) {
        this.filterName = filterName;
        this.id = id;
    }
}
