// Stand-in for the M1 (Mifare Classic) card helper that is not in the tree: NFC adapter lookup and card number reading.
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.MifareClassic;
import android.nfc.tech.Ndef;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class M1CardUtils {
    /** The intent that NFC foreground dispatch delivers a tag with; set by the activity that reads cards. */
    public static PendingIntent pendingIntent;

    private M1CardUtils() {
    }

    /** The device's NFC adapter, or null when it has none. */
    public static NfcAdapter isNfcAble(Activity activity) {
        return NfcAdapter.getDefaultAdapter(activity);
    }

    /**
     * The card number on the tag: the text of its NDEF text record, else the ASCII text in the
     * first block of Mifare sector 1 (default key A), else the tag id as upper-case hex.
     */
    public static String getContentByTag(Tag tag) {
        String content = readNdefText(tag);
        if (content == null) {
            content = readMifareText(tag);
        }
        if (content == null && tag.getId() != null && tag.getId().length > 0) {
            StringBuilder hex = new StringBuilder();
            for (byte b : tag.getId()) {
                hex.append(String.format("%02X", b));
            }
            content = hex.toString();
        }
        return content;
    }

    private static String readNdefText(Tag tag) {
        Ndef ndef = Ndef.get(tag);
        NdefMessage message = ndef == null ? null : ndef.getCachedNdefMessage();
        if (message == null) {
            return null;
        }
        for (NdefRecord record : message.getRecords()) {
            if (record.getTnf() == NdefRecord.TNF_WELL_KNOWN && Arrays.equals(record.getType(), NdefRecord.RTD_TEXT)) {
                byte[] payload = record.getPayload();
                if (payload.length == 0) {
                    continue;
                }
                int languageLength = payload[0] & 0x3F;
                int start = 1 + languageLength;
                if (start > payload.length) {
                    continue;
                }
                String text = new String(payload, start, payload.length - start,
                        (payload[0] & 0x80) == 0 ? StandardCharsets.UTF_8 : StandardCharsets.UTF_16);
                return text.trim().isEmpty() ? null : text.trim();
            }
        }
        return null;
    }

    private static String readMifareText(Tag tag) {
        MifareClassic card;
        try {
            card = MifareClassic.get(tag);
        } catch (RuntimeException e) {
            return null;
        }
        if (card == null) {
            return null;
        }
        try {
            card.connect();
            if (!card.authenticateSectorWithKeyA(1, MifareClassic.KEY_DEFAULT)) {
                return null;
            }
            byte[] block = card.readBlock(card.sectorToBlock(1));
            String text = new String(block, StandardCharsets.US_ASCII).replace("\u0000", "").trim();
            return !text.isEmpty() && text.chars().allMatch(c -> c >= 0x20 && c < 0x7F) ? text : null;
        } catch (Exception e) {
            return null;
        } finally {
            try {
                card.close();
            } catch (Exception ignored) {
            }
        }
    }
}
