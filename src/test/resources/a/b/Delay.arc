package a.b;
version "1.0";
import java.util.*;
import a.c.Filter;

<<deploy="edge">> component Delay<T extends Number & Comparable<T>>(int delay, List<List<String>> names)
    extends Base<T> {
  port in T value, <<buffered>> out T delayed, out boolean;
  component Filter(2 * delay / 4, -1, new int[] {1, 2}, new Config(delay), max(delay, 3),
                   a.b.LIMIT, {x = 1; y = "s"}) f1 [value -> out1], f2;
  component Inner inner {
    port in int x;
    timing instant;
  }
  connect value -> f1.x, f2.x;
  implementation java Impl;
  autoconnect port;
  autoinstantiate on;
  timing delayed;
  inv positive: delay > 0;
  inv ocl bounded: names->size() < 10;
  inv java check: { assert delay >= 0; };
}
