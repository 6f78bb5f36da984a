/* Stand-in for the Cloud Firestore SDK's settings. */
package com.google.firebase.firestore;

public class FirebaseFirestoreSettings {
    public LocalCacheSettings cacheSettings;
    public boolean persistenceEnabled = true;
}
