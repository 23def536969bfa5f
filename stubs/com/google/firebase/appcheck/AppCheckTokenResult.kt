// Stand-in for Firebase App Check: the result of a token request.
package com.google.firebase.appcheck

class AppCheckTokenResult(val token: String)
