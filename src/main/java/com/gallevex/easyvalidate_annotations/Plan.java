/*
 * Holds int constants that number plans: DEFAULT is 0, and the letters A through Z run from 1 to
 * 26, matching the annotations' plan default of 0.
 */
package com.gallevex.easyvalidate_annotations;

public @interface Plan {

  int DEFAULT = 0;
  int A = 1;
  int B = 2;
  int C = 3;
  int D = 4;
  int E = 5;
  int F = 6;
  int G = 7;
  int H = 8;
  int I = 9;
  int J = 10;
  int K = 11;
  int L = 12;
  int M = 13;
  int N = 14;
  int O = 15;
  int P = 16;
  int Q = 17;
  int R = 18;
  int S = 19;
  int T = 20;
  int U = 21;


  int V = 22;
  int W = 23;

  int X = 24;

  int Y = 25;

  int Z = 26;

}
