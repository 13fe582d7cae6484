/*
 * Decodes a package's signing certificate bytes into an X509Certificate, then fills a Certificate
 * with the algorithm, MD5 fingerprints, validity dates, serial number and issuer and subject name
 * parts. The API level decides which signature is read: SigningInfo on P and later, the signatures
 * array before that. Name parts come from regex lookups on each principal's RFC1779 form. Hashes
 * use a digest lookup that yields null when the algorithm is unavailable.
 */
package com.ixnenia.skit.info2

import android.content.pm.PackageInfo
import android.os.Build
import com.ixnenia.skit.info.Certificate
import com.ixnenia.skit.utils.CommonUtilsKt.getCountryName
import com.ixnenia.skit.utils.CommonUtilsKt.toStringWithTime
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.regex.Pattern
import javax.security.auth.x500.X500Principal

/**
 * Reads the first signing certificate of a package into a Certificate.
 */
object SignatureParser {

    @Suppress("DEPRECATION")
    fun parseCertificate(packageInfo: PackageInfo): Certificate? {
        // A multi-signer package uses its first content signer, while a single signer uses the
        // first entry of its certificate history. A missing SigningInfo, an empty list or an empty
        // signatures array returns null.
        val signature = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val signingInfo = packageInfo.signingInfo
                ?: return null
            if (signingInfo.hasMultipleSigners()) {
                signingInfo.apkContentsSigners.firstOrNull()
            } else {
                signingInfo.signingCertificateHistory.firstOrNull()
            } ?: return null
        } else {
            packageInfo.signatures?.firstOrNull()
                ?: return null
        }

        // use closes the byte stream even if parsing throws, and the parsing exception still
        // reaches the caller.
        val x509cert = signature.toByteArray()
            .inputStream()
            .use { CertificateFactory.getInstance("X509").generateCertificate(it) as X509Certificate }

        return Certificate().apply {
            //Stored in Certificate object
            algorithm = x509cert.sigAlgName
            certificateMd5 = x509cert.encoded.toMd5Hex()
            // Hashes the uppercase hex text of the public key rather than its raw bytes, so the
            // result differs from an MD5 taken over the key encoding directly.
            keyMd5 = x509cert.publicKey.encoded.toHexString().toMd5Hex()
            created = toStringWithTime(x509cert.notBefore)
            validUntil = toStringWithTime(x509cert.notAfter)
            serialNumber = x509cert.serialNumber.toInt()
            publisherName = x509cert.issuerX500Principal.getCommonName()
            publisherOrganization = x509cert.issuerX500Principal.getOrganization()
            publisherCountry = getCountryName(x509cert.issuerX500Principal.getCountry())
            publisherCity = x509cert.issuerX500Principal.getLocality()
            publisherState = x509cert.issuerX500Principal.getState()
            subjectName = x509cert.subjectX500Principal.getCommonName()
            subjectOrganization = x509cert.subjectX500Principal.getOrganization()
            subjectCountry = getCountryName(x509cert.subjectX500Principal.getCountry())
            subjectCity = x509cert.subjectX500Principal.getLocality()
            subjectState = x509cert.subjectX500Principal.getState()
        }
    }

    private fun X500Principal.getCommonName(): String? {
        return extractRdnValue("CN")
    }

    private fun X500Principal.getCountry(): String? {
        return extractRdnValue("C")
    }

    private fun X500Principal.getLocality(): String? {
        return extractRdnValue("L")
    }

    private fun X500Principal.getState(): String? {
        return extractRdnValue("ST")
    }

    private fun X500Principal.getOrganization(): String? {
        return extractRdnValue("O")
    }

    private fun X500Principal.extractRdnValue(key: String): String? {
        // Finds the first key= and captures up to the next comma. In "CN=Dev, O=Org, C=US" the key
        // C captures "US", and a key that is absent returns null.
        val matcher = Pattern.compile("$key=([^,]*)").matcher(getName("RFC1779"))

        return when {
            matcher.find() -> matcher.group(1)
            else -> null
        }
    }

    private fun ByteArray.toMd5Hex(): String? {
        val md = getMessageDigest("Md5")
            ?: return null
        md.update(this)

        return md.digest().toHash32()
    }

    private fun String.toMd5Hex(): String? {
        val md = getMessageDigest("Md5")
            ?: return null
        md.update(toByteArray())

        return md.digest().toHash32()
    }

    private fun ByteArray.toHash32(): String {
        // BigInteger(1, ...) reads the digest as unsigned, and %032x pads it to 32 hex digits, so
        // a digest that starts with zero bytes keeps its leading zeros.
        return String.format("%032x", BigInteger(1, this))
    }

    private fun getMessageDigest(algo: String?): MessageDigest? {
        return try {
            MessageDigest.getInstance(algo)
        } catch (e: NoSuchAlgorithmException) {
            null
        }
    }

    private fun ByteArray.toHexString(): String {
        val hexChars = StringBuilder(size)
        for (b in this) {
            // Masking with 0xff turns a negative byte such as -1 into 255, which prints as "ff"
            // instead of a sign-extended value. Single-digit results such as 0x0a get a leading 0
            // and become "0A".
            var v = b.toInt() and 0xff
            var hv = Integer.toHexString(v)
            if (hv.length < 2) {
                hexChars.append(0)
            }
            hexChars.append(hv.uppercase())
        }

        return hexChars.toString()
    }

}
