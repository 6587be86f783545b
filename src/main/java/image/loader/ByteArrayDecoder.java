package image.loader;

import java.nio.ByteBuffer;

import request.LoadOptions;

public final class ByteArrayDecoder implements Decoder<byte[], ByteBuffer> {

  /**
   * Always returns a non-null {@link ByteBuffer}.
   *
   * @see ByteBuffer#wrap(byte[])
   */
  @Override
  public ByteBuffer decode(byte[] data, LoadOptions options) {
    // Wraps without copying, so later changes to data show through the buffer.
    return ByteBuffer.wrap(data);
  }
}
