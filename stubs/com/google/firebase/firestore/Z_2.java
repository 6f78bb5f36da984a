/* Stand-in for the Cloud Firestore SDK's persistent cache settings. */
package com.google.firebase.firestore;

public class Z_2 implements V_2 {
}
