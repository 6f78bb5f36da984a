/* Stand-in for the Cloud Firestore SDK's read source. */
package com.google.firebase.firestore;

public enum Source {
    DEFAULT, SERVER, CACHE
}
