/* Stand-in for FlutterFire's index manager request. */
package io.flutter.plugins.firebase.firestore;

public enum IndexManagerRequest {
    ENABLE_INDEX_AUTO_CREATION, DISABLE_INDEX_AUTO_CREATION, DELETE_ALL_INDEXES
}
