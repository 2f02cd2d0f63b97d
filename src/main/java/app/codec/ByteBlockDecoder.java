/*
 * Runs Reed-Solomon error correction in place over a slice of a byte array, using the 64-element
 * Galois field defined for MaxiCode. decode copies the chosen codewords into an int array and
 * corrects them. It then writes back only the corrected data codewords, and any block it cannot
 * correct becomes a ChecksumException.
 */
package app.codec;

import com.google.zxing.common.reedsolomon.ReedSolomonException;

public final class ByteBlockDecoder {
    public final com.google.zxing.common.reedsolomon.ReedSolomonDecoder decoder  = new com.google.zxing.common.reedsolomon.ReedSolomonDecoder(com.google.zxing.common.reedsolomon.GenericGF.MAXICODE_FIELD_64);
    // block 0 corrects every codeword; blocks 1 and 2 take every second codeword, starting at block - 1
    public final void decode(byte[] data, int start, int dataCodewords, int ecCodewords, int block) throws com.google.zxing.ChecksumException {
        int codewords = dataCodewords + ecCodewords;
        // For example, 10 data and 10 error-correction codewords give 20 codewords. Block 0
        // corrects all 20, while block 1 takes positions 0, 2, ..., 18 into slots 0 to 9 and gets
        // 10 / 2 = 5 error-correction codewords.
        int dataSize = block == 0 ? codewords : codewords / 2;
        int[] blocks = new int[dataSize];
        for (int j = 0; j < codewords; j++) {
            if (block == 0 || j % 2 == block - 1) {
                blocks[j / (block == 0 ? 1 : 2)] = data[j + start] & 0xFF;
            }
        }
        try {
            this.decoder.decode(blocks, ecCodewords / (block == 0 ? 1 : 2));
        } catch (ReedSolomonException e) {
            throw com.google.zxing.ChecksumException.getChecksumInstance();
        }
        // Only data positions are copied back, so the error-correction bytes in data stay as they
        // were read.
        for (int j = 0; j < dataCodewords; j++) {
            if (block == 0 || j % 2 == block - 1) {
                data[j + start] = (byte) blocks[j / (block == 0 ? 1 : 2)];
            }
        }
    }
}
