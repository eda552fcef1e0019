package com.quarivik.model.model

class RankList
