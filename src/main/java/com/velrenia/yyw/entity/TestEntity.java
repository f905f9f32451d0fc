/*
 * Declares an empty class with no fields or methods.
 */
package com.velrenia.yyw.entity;

public class TestEntity {
}
