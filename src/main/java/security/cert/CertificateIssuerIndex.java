/*
 * Serves as an OkHttp trust-root lookup built once from a fixed set of CA certificates. The
 * constructor fills a subject-keyed map, and each lookup only reads it.
 */
package security.cert;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import kotlin.jvm.internal.Intrinsics;

/**
 * Groups CA certificates by subject, in the order given. findByIssuerAndSignature returns the first one whose
 * public key verifies the certificate's signature.
 */
public final class CertificateIssuerIndex implements okhttp3.internal.tls.TrustRootIndex {
    /**
     * Maps each subject principal to a LinkedHashSet of CA certificates, so a certificate given
     * twice is kept once.
     */
    public final LinkedHashMap issuerMap;

    public CertificateIssuerIndex(X509Certificate... caCerts) {
        Intrinsics.checkNotNullParameter(caCerts, "caCerts");
        LinkedHashMap subjectToCaCerts = new LinkedHashMap();
        for (X509Certificate caCert : caCerts) {
            X500Principal subject = caCert.getSubjectX500Principal();
            Object subjectCaCerts = subjectToCaCerts.get(subject);
            if (subjectCaCerts == null) {
                subjectCaCerts = new LinkedHashSet();
                subjectToCaCerts.put(subject, subjectCaCerts);
            }
            ((Set) subjectCaCerts).add(caCert);
        }
        this.issuerMap = subjectToCaCerts;
    }

    @Override
    public final X509Certificate findByIssuerAndSignature(X509Certificate certificate) {
        X500Principal issuer = certificate.getIssuerX500Principal();
        // The certificate's issuer name is matched against CA subjects; if no CA has that subject,
        // null is returned without any signature check.
        Set issuers = (Set) this.issuerMap.get(issuer);
        if (issuers == null) {
            return null;
        }
        for (Object candidate : issuers) {
            X509Certificate caCertificate = (X509Certificate) candidate;
            try {
                // verify throws when the key does not match or the check cannot run, and any such
                // exception moves on to the next candidate; null results only when every candidate
                // fails.
                certificate.verify(caCertificate.getPublicKey());
                return caCertificate;
            } catch (Exception e) {
                // Not signed by this CA; try the next one with the same subject
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two indexes are equal when their subject-to-certificate maps are equal, which agrees
        // with hashCode.
        return obj == this || ((obj instanceof CertificateIssuerIndex) && Intrinsics.areEqual(((CertificateIssuerIndex) obj).issuerMap, this.issuerMap));
    }

    @Override
    public final int hashCode() {
        return this.issuerMap.hashCode();
    }
}
