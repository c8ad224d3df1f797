/*
 * An immutable header name and value pair. equals and hashCode compare both fields with nulls
 * allowed, so two headers with the same name and value are equal and hash alike.
 */
package com.bytedance.android.sdk.bdticketguard;

public final class TTHeader {
    private final String name;
    private final String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination with null counted as 0, consistent with equals.
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (value != null ? value.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Null parts print as empty text, so name "a" with a null value gives "a: ".
        return (name != null ? name : "") + ": " + (value != null ? value : "");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        TTHeader ttHeader = (TTHeader) o;

        if (name != null ? !name.equals(ttHeader.name) : ttHeader.name != null) {
            return false;
        }
        if (value != null ? !value.equals(ttHeader.value) : ttHeader.value != null) {
            return false;
        }

        return true;
    }

    public TTHeader(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
