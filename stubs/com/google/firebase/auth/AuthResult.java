// Stand-in for Firebase Auth's sign-in result (no registry serves it).
package com.google.firebase.auth;

public interface AuthResult {
}
