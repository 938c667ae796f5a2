package com.meldeVex.EventBus;

/**
 * The events posted on GlobalBus.
 */
public class Events {

    /**
     * Something was created or changed; listening screens reload their data.
     */
    public static class SubscribeUi {
        public SubscribeUi() {
        }
    }

    /**
     * A session was cancelled; position is its index in the listening list.
     */
    public static class DeleteSession {
        private final int position;

        public DeleteSession(int position) {
            this.position = position;
        }

        public int getPosition() {
            return position;
        }
    }

    /**
     * Hands one string (e.g. a chosen image path) to the listening screen.
     */
    public static class PassStringData {
        private final String stringValue;

        public PassStringData(String stringValue) {
            this.stringValue = stringValue;
        }

        public String getStringValue() {
            return stringValue;
        }
    }

    /**
     * New title and url for the content at childPos of the section at parentPos.
     */
    public static class UpdateShopContent {
        private final int parentPos;
        private final int childPos;
        private final String stringValue;
        private final String stringUrl;

        public UpdateShopContent(int parentPos, int childPos, String stringValue, String stringUrl) {
            this.parentPos = parentPos;
            this.childPos = childPos;
            this.stringValue = stringValue;
            this.stringUrl = stringUrl;
        }

        public int getParentPos() {
            return parentPos;
        }

        public int getChildPos() {
            return childPos;
        }

        public String getStringValue() {
            return stringValue;
        }

        public String getStringUrl() {
            return stringUrl;
        }
    }
}
