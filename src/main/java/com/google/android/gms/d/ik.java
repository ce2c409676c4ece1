package com.google.android.gms.d;

/**
 * One round over a shared ii state; in, ip, iq, ir and iv are its forms.
 */
interface ik {
  void a(byte[] block, byte[] exten);
}
