/* Stand-in for the Cloud Firestore SDK's cache settings. */
package com.google.firebase.firestore;

public interface LocalCacheSettings {
}
