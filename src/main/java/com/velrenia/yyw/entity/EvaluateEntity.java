package com.velrenia.yyw.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The review being written for one goods line of an order: its stars, text and photos' urls.
 */
public class EvaluateEntity {
    private final OrderItemEntity goods;
    private float score = 5;
    private String content = "";
    private final List<String> images = new ArrayList<>();

    public EvaluateEntity(OrderItemEntity goods) {
        this.goods = goods;
    }

    public OrderItemEntity getGoods() {
        return goods;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getImages() {
        return images;
    }
}
