/* Stand-in for FlutterFire's batch write type. */
package io.flutter.plugins.firebase.firestore;

public enum TransactionType {
    GET, UPDATE, SET, DELETE_TYPE
}
