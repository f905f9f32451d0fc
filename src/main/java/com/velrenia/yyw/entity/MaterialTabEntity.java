/*
 * Holds the material tab's header image and its list of type ids and names, both read from one
 * response.
 */
package com.velrenia.yyw.entity;

import java.util.List;

/**
 * source.source_type's data: the material tab's header picture and the material types.
 */
public class MaterialTabEntity {
    private String source_img;
    private List<TypeListBean> type_list;

    public String getSource_img() {
        return source_img;
    }

    public List<TypeListBean> getType_list() {
        return type_list;
    }

    public static class TypeListBean {
        /**
         * The type id is text, not an int.
         */
        private String id;
        private String type_name;

        public String getId() {
            return id;
        }

        public String getType_name() {
            return type_name;
        }
    }
}
