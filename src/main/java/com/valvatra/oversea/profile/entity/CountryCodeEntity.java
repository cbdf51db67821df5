/*
 * Wraps the list of country dialling entries and defines the entry type, a flat record of four
 * values in which itemType tells a country row from a section header. Because headers and
 * countries share one list, their order in it is the only thing that places a header before its
 * countries.
 */
package com.valvatra.oversea.profile.entity;

import java.util.List;

/**
 * The country dialling codes read from the asset country.json.
 */
public class CountryCodeEntity {
    /**
     * Null until setCodeBeanList runs; the getter returns this same list, not a copy, so a caller
     * that edits it edits the entity.
     */
    private List<CountryCodeBean> codeBeanList;

    public List<CountryCodeBean> getCodeBeanList() {
        return codeBeanList;
    }

    public void setCodeBeanList(List<CountryCodeBean> codeBeanList) {
        this.codeBeanList = codeBeanList;
    }

    /**
     * One country (itemType 0) or a section header (itemType 11).
     */
    public static class CountryCodeBean {
        private String code;
        private String countryCode;
        private String countryName;
        /**
         * 0 for a country and 11 for a section header, as the class comment gives; no other value
         * is rejected here.
         */
        private int itemType;

        public CountryCodeBean(String code, String countryCode, String countryName, int itemType) {
            this.code = code;
            this.countryCode = countryCode;
            this.countryName = countryName;
            this.itemType = itemType;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public String getCountryName() {
            return countryName;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }

        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }
    }
}
