/*
 * Carries one article's title, time and content; unlike most entities here it has setters, so its
 * fields can be filled or changed after it is created.
 */
package com.velrenia.yyw.entity;

/**
 * An article or notice (articles.getArticleDetail): its title, time and HTML content.
 */
public class MessageEntity {

    private String title;
    private String ctime;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
