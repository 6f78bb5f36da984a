/* Stand-in for the Cloud Firestore SDK's persistent cache settings. */
package com.google.firebase.firestore;

public class PersistentCacheSettings implements LocalCacheSettings {
}
