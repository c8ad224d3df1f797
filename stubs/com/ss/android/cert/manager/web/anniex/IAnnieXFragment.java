// Stands in for the identity-verification SDK's web container fragment type (the SDK is not rebuilt;
// see CertManager): the init param's AnnieX dependency returns it.
package com.ss.android.cert.manager.web.anniex;

public interface IAnnieXFragment {
}
