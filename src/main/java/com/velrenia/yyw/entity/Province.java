/*
 * Builds a three-level region tree for a picker: each Province holds ChildrenBeanX cities and each
 * city holds ChildrenBean areas. All three levels implement IPickerViewData by returning label, so
 * the picker shows labels while value is carried beside each one.
 */
package com.velrenia.yyw.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * A province of shop.getSxyBankArea with its cities (each with its, here unused, areas).
 */
public class Province implements IPickerViewData {
    private String label;
    private int value;
    private List<ChildrenBeanX> children;

    public String getLabel() {
        return label;
    }

    public int getValue() {
        return value;
    }

    public List<ChildrenBeanX> getChildren() {
        return children;
    }

    /**
     * Returns label unchanged, so a region with no label gives null text.
     */
    @Override
    public String getPickerViewText() {
        return label;
    }

    public static class ChildrenBeanX implements IPickerViewData {
        private String label;
        private int value;
        private List<ChildrenBean> children;

        public String getLabel() {
            return label;
        }

        /**
         * Only the city level has setters, so city entries can be renamed or recoded in code while
         * province and area entries stay as read.
         */
        public void setLabel(String label) {
            this.label = label;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        @Override
        public String getPickerViewText() {
            return label;
        }

        public static class ChildrenBean implements IPickerViewData {
            private String label;
            private int value;

            public String getLabel() {
                return label;
            }

            public int getValue() {
                return value;
            }

            @Override
            public String getPickerViewText() {
                return label;
            }
        }
    }
}
