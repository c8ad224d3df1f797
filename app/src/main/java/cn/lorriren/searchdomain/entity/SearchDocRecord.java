/*
 * Holds the text content of one search document in a single public, mutable field.
 */
package cn.lorriren.searchdomain.entity;

public class SearchDocRecord {

    public String content;

}
