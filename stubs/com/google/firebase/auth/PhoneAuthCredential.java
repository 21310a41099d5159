// Stand-in for Firebase Auth's phone credential (no registry serves it): the verified number.
package com.google.firebase.auth;

public class PhoneAuthCredential {

    final String phoneNumber;

    PhoneAuthCredential(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
