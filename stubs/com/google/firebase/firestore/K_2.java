/* Stand-in for the Cloud Firestore SDK's settings. */
package com.google.firebase.firestore;

public class K_2 {
    public V_2 e;
    public boolean c = true;
}
